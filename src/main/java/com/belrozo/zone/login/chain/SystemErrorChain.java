/*
 * A system row built from a prepared model and used for error and closing messages.
 */
package com.belrozo.zone.login.chain;

import com.belrozo.zone.login.view.LoginRecycleView;

public class SystemErrorChain extends LoginChain {

    public SystemErrorChain(LoginChainModel model, LoginRecycleView view) {
        super(model, view);
    }
}
