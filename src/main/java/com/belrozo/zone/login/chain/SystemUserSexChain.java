/*
 * The sex prompt row, whose createModel sets only LOGIN_SYSTEM_SEX. While it is current, the
 * manager accepts a or b.
 */
package com.belrozo.zone.login.chain;

import com.belrozo.zone.login.LoginConstants;
import com.belrozo.zone.login.view.LoginRecycleView;

public class SystemUserSexChain extends LoginChain{

    public SystemUserSexChain(LoginRecycleView view) {
        super(view);
    }

    @Override
    protected LoginChainModel createModel() {
        LoginChainModel model = new LoginChainModel();
        model.setType(LoginConstants.LOGIN_SYSTEM_SEX);
        return model;
    }
}
