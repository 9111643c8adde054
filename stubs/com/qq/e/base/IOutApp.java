// Stand-in for the closed Tencent GDT ad SDK's IOutApp: the host activity an SDK page runs in.
package com.qq.e.base;

public interface IOutApp {
    int hostType();

    void setCloseable(boolean canClose);

    boolean isCloseable();
}
