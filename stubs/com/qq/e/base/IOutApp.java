// Stand-in for Tencent's GDT ad SDK (com.qq.e), which no registry serves: a marker interface that activities implement.
package com.qq.e.base;

public interface IOutApp {
}
