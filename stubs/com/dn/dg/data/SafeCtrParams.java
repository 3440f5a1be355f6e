// Stand-in for the safety-control SDK's parameter holder (com.dn.dg), which no registry serves.
package com.dn.dg.data;

public class SafeCtrParams {
    public boolean startLR;
    public int checkStatus;
    public boolean danger;
}
