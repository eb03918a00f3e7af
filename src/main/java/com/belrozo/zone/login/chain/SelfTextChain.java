/*
 * A row echoing the user's typed text from a caller-built model.
 */
package com.belrozo.zone.login.chain;

import com.belrozo.zone.login.view.LoginRecycleView;

public class SelfTextChain extends LoginChain{

    public SelfTextChain(LoginChainModel model,LoginRecycleView view) {
        super(model,view);
    }

}
