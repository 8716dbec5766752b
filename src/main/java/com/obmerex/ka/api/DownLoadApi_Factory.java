/*
 * Serves as the DownLoadApi factory through its single enum constant, since DownLoadApi has no
 * injected fields. Each get() still returns a new DownLoadApi.
 */
package com.obmerex.ka.api;

import dagger.internal.Factory;

public enum DownLoadApi_Factory implements Factory<DownLoadApi> {
  INSTANCE;

  @Override
  public DownLoadApi get() {  
    return new DownLoadApi();
  }

  public static Factory<DownLoadApi> create() {  
    return INSTANCE;
  }
}
