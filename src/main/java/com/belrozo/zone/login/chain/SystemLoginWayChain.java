/*
 * The prompt row listing login methods. It renders the model it is given, while createModel builds
 * one typed LOGIN_SYSTEM_WAY with no content.
 */
package com.belrozo.zone.login.chain;

import com.belrozo.zone.login.LoginConstants;
import com.belrozo.zone.login.view.LoginRecycleView;

public class SystemLoginWayChain extends LoginChain {

    public SystemLoginWayChain(LoginChainModel model, LoginRecycleView view) {
        super(model,view);
    }

    @Override
    protected LoginChainModel createModel() {
        LoginChainModel model = new LoginChainModel();
        model.setType(LoginConstants.LOGIN_SYSTEM_WAY);
        return model;
    }
}
