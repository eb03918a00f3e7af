/*
 * A row for the user's own image. Its model comes from createModel with only the LOGIN_SELF_IMAGE
 * type set.
 */
package com.belrozo.zone.login.chain;

import com.belrozo.zone.login.LoginConstants;
import com.belrozo.zone.login.view.LoginRecycleView;

public class SelfImageChain extends LoginChain{

    public SelfImageChain(LoginRecycleView view) {
        super(view);
    }

    @Override
    protected LoginChainModel createModel() {
        LoginChainModel model = new LoginChainModel();
        model.setType(LoginConstants.LOGIN_SELF_IMAGE);
        return model;
    }
}
