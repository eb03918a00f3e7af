package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.belrozo.zone.login.interceptor.LoginInterceptor;
import com.belrozo.zone.login.interceptor.TempleChatInterceptor;

import java.util.Map;

/**
 * Route table of the app module, written by hand in the form arouter-compiler generates (no
 * class here carries @Route); ARouterInitTask names it to ARouter at init.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
    interceptors.put(2, TempleChatInterceptor.class);
  }
}
