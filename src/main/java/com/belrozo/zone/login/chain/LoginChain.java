/*
 * Base for one row of the login conversation. It pairs a model with the list view, and render
 * appends that model to the end of the list.
 */
package com.belrozo.zone.login.chain;

import com.belrozo.zone.login.view.LoginRecycleView;

public abstract class LoginChain implements ILoginRender{
    protected LoginChainModel mModel;
    protected LoginRecycleView mView;
    public LoginChain(LoginChainModel mModel,LoginRecycleView view){
        this.mModel = mModel;
        this.mView = view;
    }
    /**
     * Takes its model from createModel, which subclasses override; the base version returns null.
     */
    public LoginChain(LoginRecycleView view){
        mView = view;
        mModel = createModel();
    }
    @Override
    public void render() {
        mView.addEndData(mModel);
    }
    protected LoginChainModel createModel() {
        return null;
    }
}
