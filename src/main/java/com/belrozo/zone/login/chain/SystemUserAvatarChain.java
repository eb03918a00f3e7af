/*
 * An avatar prompt row whose model comes from createModel with only the LOGIN_SYSTEM_AVATAR type
 * set.
 */
package com.belrozo.zone.login.chain;

import com.belrozo.zone.login.LoginConstants;
import com.belrozo.zone.login.view.LoginRecycleView;

public class SystemUserAvatarChain extends LoginChain{

    public SystemUserAvatarChain(LoginRecycleView view) {
        super(view);
    }

    @Override
    protected LoginChainModel createModel() {
        LoginChainModel model = new LoginChainModel();
        model.setType(LoginConstants.LOGIN_SYSTEM_AVATAR);
        return model;
    }
}
