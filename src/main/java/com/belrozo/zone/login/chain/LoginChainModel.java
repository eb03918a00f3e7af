package com.belrozo.zone.login.chain;

/**
 * One message of the login chat: its type (LoginConstants.LOGIN_*) picks the row LoginAdapter
 * shows; the user-info row also shows name, image and the login type.
 */
public class LoginChainModel {
    private int type;
    private String content;
    private String image;
    private String name;
    private String loginType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
