// Stand-in for Tencent's GDT ad SDK (com.qq.e), which no registry serves: the interface of the app's start (splash) activity.
package com.qq.e.base;

public interface IStart {
    void oOOO000o();
}
