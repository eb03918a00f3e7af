/*
 * Drives the login list: each LoginChainModel's getType picks a layout and a matching view holder,
 * and each holder's foreachRender fills the views from the model. Taps are reported to the
 * adapter's shared item click listener, together with a number that tells the listener which
 * control was pressed. onCreateViewHolder builds a holder for each view type, and onBindViewHolder
 * then passes the model at each position to that holder. Entrance animations run only once per
 * position, using marks kept inside each holder by LoginBaseViewHolder, so a different holder
 * instance binding the same position starts with no mark.
 */
package com.belrozo.zone.login.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.belrozo.base.utils.ListHelper;
import com.belrozo.framework.callback.listener.OnItemClickListener;
import com.belrozo.framework.component.manager.glide.ImageManager;
import com.belrozo.framework.view.recyclerview.adapter.BaseRecycleAdapter;
import com.belrozo.framework.view.recyclerview.adapter.BaseRecycleViewHolder;
import com.belrozo.zone.R;
import com.belrozo.zone.databinding.ItemLoginAvatarBinding;
import com.belrozo.zone.databinding.ItemLoginSelfImageBinding;
import com.belrozo.zone.databinding.ItemLoginSelfTextBinding;
import com.belrozo.zone.databinding.ItemLoginTextBinding;
import com.belrozo.zone.databinding.ItemLoginUserInfoBinding;
import com.belrozo.zone.databinding.ItemLoginUserSexBinding;
import com.belrozo.zone.databinding.ItemLoginWayBinding;
import com.belrozo.zone.login.chain.LoginChainModel;
import com.belrozo.zone.login.view.animator.AnimatorHelper;

public class LoginAdapter extends BaseRecycleAdapter<LoginChainModel> {
    /**
     * Created once from the constructor's context and reused for every inflate in
     * onCreateViewHolder.
     */
    private final LayoutInflater mLayoutInflater;

    public LoginAdapter(Context context) {
        super(context);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public BaseRecycleViewHolder<LoginChainModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types map to layouts as follows: 0 way, 1 user info, 2 sex, 3 avatar, 4 self text,
        // 5 self image and 10 text. Any other value, for example 7, reaches default, which shares
        // the case 0 branch and so gets the way layout.
        switch (viewType) {
            case 0:
            default:
                // Each branch inflates with attachToRoot false because RecyclerView attaches item
                // views itself, and passes the base adapter's click listener into the new holder.
                final ItemLoginWayBinding wayBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_login_way, parent, false);
                return new LoginWayViewHolder(wayBinding.getRoot(), getOnItemClickListener(), wayBinding);
            case 10:
                final ItemLoginTextBinding itemLoginTextBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_login_text, parent, false);
                return new LoginTextViewHolder(itemLoginTextBinding.getRoot(), getOnItemClickListener(), itemLoginTextBinding);
            case 2:
                final ItemLoginUserSexBinding itemLoginUserSexBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_login_user_sex, parent, false);
                return new LoginUserSexViewHolder(itemLoginUserSexBinding.getRoot(), getOnItemClickListener(), itemLoginUserSexBinding);
            case 3:
                final ItemLoginAvatarBinding avatarBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_login_avatar, parent, false);
                return new LoginUserAvatarViewHolder(avatarBinding.getRoot(), getOnItemClickListener(), avatarBinding);
            case 4:
                final ItemLoginSelfTextBinding selfTextBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_login_self_text, parent, false);
                return new LoginSelfTextViewHolder(selfTextBinding.getRoot(), getOnItemClickListener(), selfTextBinding);
            case 1:
                final ItemLoginUserInfoBinding userInfoBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_login_user_info, parent, false);
                return new LoginUserInfoViewHolder(userInfoBinding.getRoot(), getOnItemClickListener(), userInfoBinding);
            case 5:
                final ItemLoginSelfImageBinding selfImageBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_login_self_image, parent, false);
                return new LoginSelfImageViewHolder(selfImageBinding.getRoot(), getOnItemClickListener(), selfImageBinding);
        }
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder<LoginChainModel> holder, int position) {
        // Nothing is bound when ListHelper.isNotNull rejects mList, and a null entry is skipped,
        // so the holder keeps whatever it showed before.
        if (ListHelper.isNotNull(mList)) {
            final LoginChainModel loginChainModel = mList.get(position);
            if (null != loginChainModel) {
                holder.foreachRender(loginChainModel, position);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own getType value becomes the view type, so it must match a case in
        // onCreateViewHolder to get its own layout; without a list, 0 selects the way layout.
        if (ListHelper.isNotNull(mList)) {
            return mList.get(position).getType();
        }
        return 0;
    }

    @Override
    protected BaseRecycleViewHolder<LoginChainModel> createViewHolder(View itemView, int viewType) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public static class LoginWayViewHolder extends LoginBaseViewHolder<ItemLoginWayBinding, LoginChainModel> {

        public LoginWayViewHolder(View itemView, OnItemClickListener<LoginChainModel> itemClickListener, ItemLoginWayBinding itemLoginWayBinding) {
            super(itemView, itemClickListener, itemLoginWayBinding);
        }

        @Override
        public void foreachRender(LoginChainModel loginChainModel, int position) {
            // The listeners are set again on every bind so each lambda captures the current model
            // and position. llFacebookLayout sends 1, llGoogleLayout sends 2 and llSnpChatLayout
            // sends 3 as the third argument.
            mBinding.llFacebookLayout.setOnClickListener(v -> {
                if (null != mItemClickListener) {
                    mItemClickListener.onClick(v, loginChainModel, 1, position);
                }
            });
            mBinding.llSnpChatLayout.setOnClickListener(v -> {
                if (null != mItemClickListener) {
                    mItemClickListener.onClick(v, loginChainModel, 3, position);
                }
            });
            mBinding.llGoogleLayout.setOnClickListener(v -> {
                if (null != mItemClickListener) {
                    mItemClickListener.onClick(v, loginChainModel, 2, position);
                }
            });
            // The typing effect and the staggered animations run only on this holder's first bind
            // at this position.
            if (isNotPlayed(position)) {
                // The characters and the builder are fixed before the worker starts, and only the
                // worker thread appends to stringBuilder.
                final char[] chars = loginChainModel.getContent().toCharArray();
                final StringBuilder stringBuilder = new StringBuilder();
                // Typewriter effect: append one character every 20 ms
                new Thread() {
                    @Override
                    public void run() {
                        boolean isGoOn = true;
                        int targetIndex = 0;
                        while (isGoOn) {
                            try {
                                // The thread sleeps before every step, so 10 characters of content
                                // show the first character after about 20 ms and end after the
                                // eleventh sleep, about 220 ms in. An interrupt is only printed,
                                // and the loop carries on.
                                sleep(20L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (targetIndex < chars.length) {
                                stringBuilder.append(chars[targetIndex]);
                                // The prefix is copied to a String at each step so each posted
                                // runnable shows the text built up to that moment, not the
                                // builder's later state.
                                final String text = stringBuilder.toString();
                                // Android views may only be changed on the main thread, so each
                                // update is posted to the TextView's message queue.
                                mBinding.tvUserName.post(() -> {
                                    mBinding.tvUserName.setText(text);
                                });
                                targetIndex++;
                            } else {
                                isGoOn = false;
                            }
                        }
                    }
                }.start();
                // The three layouts get rising time values of 300, 400 and 500 ms through
                // AnimatorHelper.showWayAnimation.
                AnimatorHelper.showWayAnimation(mBinding.llFacebookLayout, 300L);
                AnimatorHelper.showWayAnimation(mBinding.llSnpChatLayout, 400L);
                AnimatorHelper.showWayAnimation(mBinding.llGoogleLayout, 500L);
                // After this mark, a rebind of this holder at the same position only resets the
                // listeners and never sets tvUserName, so the view keeps whatever text it already
                // has.
                setPlayed(position);
            }
        }
    }

    public static class LoginSelfImageViewHolder extends LoginBaseViewHolder<ItemLoginSelfImageBinding, LoginChainModel> {

        public LoginSelfImageViewHolder(View itemView, OnItemClickListener<LoginChainModel> itemClickListener, ItemLoginSelfImageBinding itemLoginSelfImageBinding) {
            super(itemView, itemClickListener, itemLoginSelfImageBinding);
        }

        @Override
        public void foreachRender(LoginChainModel loginChainModel, int position) {

        }
    }

    public static class LoginSelfTextViewHolder extends LoginBaseViewHolder<ItemLoginSelfTextBinding, LoginChainModel> {

        public LoginSelfTextViewHolder(View itemView, OnItemClickListener<LoginChainModel> itemClickListener, ItemLoginSelfTextBinding itemLoginSelfTextBinding) {
            super(itemView, itemClickListener, itemLoginSelfTextBinding);
        }

        @Override
        public void foreachRender(LoginChainModel loginChainModel, int position) {
            // The text is set on every bind, but the animation runs only on this holder's first
            // bind at this position; this class passes true to showAnimation where
            // LoginTextViewHolder passes false.
            mBinding.tvUserName.setText(loginChainModel.getContent());
            if (isNotPlayed(position)) {
                AnimatorHelper.showAnimation(mBinding.clRootLayout, true);
                setPlayed(position);
            }
        }
    }

    public static class LoginTextViewHolder extends LoginBaseViewHolder<ItemLoginTextBinding, LoginChainModel> {

        public LoginTextViewHolder(View itemView, OnItemClickListener<LoginChainModel> itemClickListener, ItemLoginTextBinding itemLoginTextBinding) {
            super(itemView, itemClickListener, itemLoginTextBinding);
        }

        @Override
        public void foreachRender(LoginChainModel loginChainModel, int position) {
            // Same flow as LoginSelfTextViewHolder, except that false is passed to
            // AnimatorHelper.showAnimation.
            mBinding.tvUserName.setText(loginChainModel.getContent());
            if (isNotPlayed(position)) {
                AnimatorHelper.showAnimation(mBinding.clRootLayout, false);
                setPlayed(position);
            }
        }
    }

    public static class LoginUserInfoViewHolder extends LoginBaseViewHolder<ItemLoginUserInfoBinding, LoginChainModel> {

        public LoginUserInfoViewHolder(View itemView, OnItemClickListener<LoginChainModel> itemClickListener, ItemLoginUserInfoBinding itemLoginUserInfoBinding) {
            super(itemView, itemClickListener, itemLoginUserInfoBinding);
        }

        @Override
        public void foreachRender(LoginChainModel loginChainModel, int position) {
            // ImageManager.setCircleImage gets the model's image with R.drawable.default_avatar as
            // its third argument; the avatar holder passes registered_official in the same place.
            ImageManager.setCircleImage(mBinding.ivUserInfoAvatar, loginChainModel.getImage(), R.drawable.default_avatar);
            mBinding.tvUserName.setText(loginChainModel.getName());
            mBinding.tvLoginWayTitle.setText(loginChainModel.getContent());
            // Only "google", "facebook" and "snapchat" set an icon. Any other value leaves
            // ivLoginWayIcon as it was, which on a reused view can be an icon from an earlier
            // model.
            switch (loginChainModel.getLoginType()) {
                case "google":
                    mBinding.ivLoginWayIcon.setImageResource(R.drawable.registered_icon_google);
                    break;
                case "facebook":
                    mBinding.ivLoginWayIcon.setImageResource(R.drawable.registered_icon_facebook);
                    break;
                case "snapchat":
                    mBinding.ivLoginWayIcon.setImageResource(R.drawable.registered_icon_snapchat);
                    break;
            }
            // As in the text holders, the root layout animates only once per holder and position,
            // while the avatar, name, title and icon are refreshed on every bind.
            if (isNotPlayed(position)) {
                AnimatorHelper.showAnimation(mBinding.clRootLayout, false);
                setPlayed(position);
            }
        }
    }

    public static class LoginUserAvatarViewHolder extends LoginBaseViewHolder<ItemLoginAvatarBinding, LoginChainModel> {

        public LoginUserAvatarViewHolder(View itemView, OnItemClickListener<LoginChainModel> itemClickListener, ItemLoginAvatarBinding itemLoginAvatarBinding) {
            super(itemView, itemClickListener, itemLoginAvatarBinding);
        }

        @Override
        public void foreachRender(LoginChainModel loginChainModel, int position) {
            ImageManager.setCircleImage(mBinding.ivAvatar, loginChainModel.getImage(), R.drawable.registered_official);
            // A tap on the upload layout reports 6 with this model and position; this holder plays
            // no entrance animation.
            mBinding.llUploadPhoto.setOnClickListener(v -> {
                if (null != mItemClickListener) {
                    mItemClickListener.onClick(v, loginChainModel, 6, position);
                }
            });
        }
    }

    public static class LoginUserSexViewHolder extends LoginBaseViewHolder<ItemLoginUserSexBinding, LoginChainModel> {

        public LoginUserSexViewHolder(View itemView, OnItemClickListener<LoginChainModel> itemClickListener, ItemLoginUserSexBinding itemLoginUserSexBinding) {
            super(itemView, itemClickListener, itemLoginUserSexBinding);
        }

        @Override
        public void foreachRender(LoginChainModel loginChainModel, int position) {
            // The male layout reports 4 and the female layout reports 5, so the listener tells the
            // two choices apart by this number.
            mBinding.llMaleLayout.setOnClickListener(v -> {
                if (null != mItemClickListener) {
                    mItemClickListener.onClick(v, loginChainModel, 4, position);
                }
            });
            mBinding.llFemaleLayout.setOnClickListener(v -> {
                if (null != mItemClickListener) {
                    mItemClickListener.onClick(v, loginChainModel, 5, position);
                }
            });
        }
    }
}
