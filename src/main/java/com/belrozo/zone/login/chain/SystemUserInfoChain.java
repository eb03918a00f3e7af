/*
 * A row showing provider account details from a caller-built model.
 */
package com.belrozo.zone.login.chain;

import com.belrozo.zone.login.view.LoginRecycleView;

public class SystemUserInfoChain extends LoginChain {

    public SystemUserInfoChain(LoginChainModel model, LoginRecycleView view) {
        super(model,view);
    }
}
