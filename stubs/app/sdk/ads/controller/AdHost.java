// Stand-in for the ad mediation SDK: the host of an ad view, as the network adapters name it.
package app.sdk.ads.controller;

public interface AdHost extends app.sdk.ad.AdHost {
}
