/*
 * Exposes sharing and login through one shared instance and reports every result as a named
 * message through Helper.SendMessage. The constructor tries to create LoginKit and CreativeKit
 * separately; a NoClassDefFoundError leaves that kit null. Each public method then checks its kit
 * and only logs if it is missing. The handler is the listener for both kits and turns their
 * callbacks into "LoginFinished", "LogoutFinished", "RequestUserDataFinished" and "ShareFinished"
 * messages. share copies the content and sticker files into the app cache before building content
 * from them.
 */
package com.priterex.snapkit;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.snapchat.kit.sdk.creative.models.SnapContent;
import com.snapchat.kit.sdk.util.SnapConstants;
import com.snapchat.kit.sdk.util.SnapUtils;
import com.priterex.snapkit.datatypes.ContentMetaInfo;
import com.priterex.snapkit.datatypes.Sticker;
import com.priterex.snapkit.datatypes.UserInfo;
import com.priterex.snapkit.interfaces.IContentUpdateCallback;
import com.priterex.snapkit.interfaces.ICreativeKitListener;
import com.priterex.snapkit.interfaces.ILoginKitListener;
import com.priterex.snapkit.utils.FileUtils;
import com.priterex.snapkit.utils.Helper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class SnapKitHandler implements ILoginKitListener, ICreativeKitListener {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static SnapKitHandler INSTANCE;

    /**
     * Field initializers run before the constructor body, so both kits receive this context.
     */
    private Context mContext = Helper.getCurrentContext();

    private LoginKit mLoginKit;
    private CreativeKit mCreativeKit;

    public static SnapKitHandler getInstance() {
        if (INSTANCE == null) {
            INSTANCE  = new SnapKitHandler();
        }
        return INSTANCE;
    }

    private SnapKitHandler() {
        // Catching NoClassDefFoundError lets creating a kit fail without stopping the handler; the
        // failed kit stays null and its feature is turned off.
        try{
            mLoginKit = new LoginKit(mContext, this);
        }
        catch (NoClassDefFoundError e){
            Log.d("SnapKitHandler", "Login is disabled. Please enable in settings if you want to use it.");
        }

        try{
            mCreativeKit = new CreativeKit(mContext, this);
        }catch (NoClassDefFoundError e){
            Log.d("SnapKitHandler", "Creative Kit(Sharing) is disabled. Please enable in settings if you want to use it.");
        }
    }

    /**
     * Checks only whether the Snapchat package is installed, through Helper's package manager; it
     * does not depend on either kit being created.
     */
    public boolean isAvailable(){
        return SnapUtils.isSnapchatInstalled(Helper.getPackageManager(), SnapConstants.SNAPCHAT_APP_PACKAGE_NAME);
    }

    public boolean isUserLoggedIn(){
        if(mLoginKit == null){
            Log.e("SnapKitHandler", "Login is disabled. Please enable in settings if you want to use it.");
            return false;
        }
        return mLoginKit.isUserLoggedIn();
    }

    public void authenticate() {
        if(mLoginKit == null){
            Log.e("SnapKitHandler", "Login is disabled. Please enable in settings if you want to use it.");
            return;
        }

        mLoginKit.authenticate();
    }

    public void requestUserData() {
        if(mLoginKit == null){
            Log.e("SnapKitHandler", "Login is disabled. Please enable in settings if you want to use it.");
            return;
        }

        mLoginKit.requestUserData();
    }

    /**
     * Example: a non-empty sticker path is copied to cache as "sticker" plus its extension; if
     * that copy fails, "ShareFinished false" is sent and nothing is shared. An empty contentPath
     * gives live-camera content. When the content comes back null, this method sends no message
     * itself, because CreativeKit has already reported the failure through a size or length
     * callback.
     */
    public void share(String contentPath, String stickerImagePath, float posX, float posY, float width, float height, float rotation, String captionText, String attachmentUrl, boolean isVideo){
        if(mCreativeKit == null){
            Log.e("SnapKitHandler", "Sharing is disabled. Please enable in settings if you want to use it.");
            return;
        }

        ContentMetaInfo metaInfo = new ContentMetaInfo();

        if(stickerImagePath != null && !stickerImagePath.isEmpty()){
            Sticker sticker = new Sticker();
            sticker.ImagePath = getCachedFile(stickerImagePath, "sticker");
            if(sticker.ImagePath == null){
                Log.e("SnapKitHandler", "Unable to copy sticker image.");
                onContentSharingFinished(false);
                return;
            }
            // Position, size and rotation floats pass through unchanged to CreativeKit.
            sticker.PosX = posX;
            sticker.PosY = posY;
            sticker.Width = width;
            sticker.Height = height;
            sticker.Rotation = rotation;

            metaInfo.Sticker = sticker;
        }

        // Caption and URL are stored only when they are non-empty; CreativeKit checks this again
        // before applying them.
        if(captionText != null && !captionText.isEmpty()){
            metaInfo.CaptionText = captionText;
        }

        if(attachmentUrl != null && !attachmentUrl.isEmpty()){
            metaInfo.AttachmentUrl = attachmentUrl;
        }

        SnapContent snapContent;
        // isVideo only chooses the cache prefix and which factory method is used; the file's real
        // format is not checked here.
        if(contentPath != null && !contentPath.isEmpty()) {
            if (!isVideo) {
                String contentFilePath = getCachedFile(contentPath, "image");
                if(contentFilePath == null){
                    Log.e("SnapKitHandler", "Unable to copy content file.");
                    onContentSharingFinished(false);
                    return;
                }
                snapContent = mCreativeKit.getPhotoContent(contentFilePath);
            } else {

                String contentFilePath = getCachedFile(contentPath, "video");
                if(contentFilePath == null){
                    Log.e("SnapKitHandler", "Unable to copy content file.");
                    onContentSharingFinished(false);
                    return;
                }
                snapContent = mCreativeKit.getVideoContent(contentFilePath);
            }
        }else{
            snapContent = mCreativeKit.getLiveCameraContent();
        }

        // Null here means CreativeKit already sent "ShareFinished false" through the listener, so
        // only a hint is logged.
        if(snapContent != null) {
            mCreativeKit.snap(snapContent, metaInfo);
        }else{
            String infoText = "Unable to create content.";
            if(isVideo){
                infoText += " Make sure size of the video is less than 15MB, less than 15 secs and MP4 format.";
            }else{
                infoText += " Make sure image is less than 15MB and with PNG/JPEG format.";
            }
            Log.e("SnapKitHandler",infoText);
        }
    }

    public void logout() {
        if(mLoginKit == null){
            Log.e("SnapKitHandler", "Login is disabled. Please enable in settings if you want to use it.");
            return;
        }

        mLoginKit.logout();
    }

    @Override
    public void onLoginSuccess() {
        Helper.SendMessage("LoginFinished", "true");
    }

    @Override
    public void onLoginFailed() {
        Helper.SendMessage("LoginFinished", "false");
    }

    @Override
    public void onLogout() {
        Helper.SendMessage("LogoutFinished", "true");
    }

    @Override
    public void onReceivingUserData(UserInfo userInfo, String errorMsg) {
        // The payload is a JSON object with DisplayName, AvatarUrl and ExternalId on success, or
        // with only Error otherwise.
        HashMap<String, String> params = new HashMap<>();
        if(userInfo != null){
            params.put("DisplayName", userInfo.getDisplayName());
            params.put("AvatarUrl", userInfo.getAvatarUrl());
            params.put("ExternalId", userInfo.getExternalId());
        }else {
            params.put("Error", errorMsg);
        }
        Helper.SendMessage("RequestUserDataFinished", new JSONObject(params).toString());
    }

    /**
     * Size and length rejections send the same "false" as a failed send, so the receiver cannot
     * tell the causes apart.
     */
    @Override
    public void onContentSizeException() {
        Helper.SendMessage("ShareFinished", "false");
    }

    @Override
    public void onContentLengthException() {
        Helper.SendMessage("ShareFinished", "false");
    }

    @Override
    public void onContentSharingFinished(boolean success) {
        Helper.SendMessage("ShareFinished", success?"true":"false");
    }

    @SneakyThrows
    private boolean isVideoTrimRequired(String videoFilePath){
        File file = new File(videoFilePath);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoFilePath);
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        retriever.release();

        int duration = Integer.valueOf( time );
        return duration > 15000; // Duration is in ms. ( 15 secs == 15000 ms )
    }

    /**
     * Copies to cacheDir/snapchat_media, named as the prefix followed directly by
     * FileUtils.getExtension's result. Each prefix/extension pair has one slot, so a later share
     * overwrites the earlier copy. A failed copy is printed, the cached copy is removed and null
     * is returned.
     */
    private String getCachedFile(String filePath, String prefix){
        File file = new File(filePath);
        // The cache subdirectory is created on the first use.
        File cachedContentDir = new File(mContext.getCacheDir() +"/snapchat_media");
        if(!cachedContentDir.exists()){
            cachedContentDir.mkdirs();
        }
        File cachedFile = new File(cachedContentDir.getAbsolutePath()+"/"+prefix + FileUtils.getExtension(file));

        try {
            FileUtils.copy(file, cachedFile);
        } catch (IOException e) {
            e.printStackTrace();
            // Removes any partly written copy so that the slot does not hold a truncated file.
            cachedFile.delete();
            return null;
        }

        return cachedFile.getAbsolutePath();
    }

    /**
     * Hands the given path to the callback unchanged and at once, on the calling thread; isVideo
     * is not consulted.
     */
    private void updateContent(String confirmedContentFile, boolean isVideo, IContentUpdateCallback callback){
        String newContentFile = confirmedContentFile;
        callback.onUpdateFinished(newContentFile);
    }
}
