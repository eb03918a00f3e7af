/*
 * Wraps the Snap Creative Kit API so that media can be shared to Snapchat. The get*Content methods
 * turn a file path into photo or video content, or make live-camera content that needs no file.
 * snap() then adds an optional sticker, attachment URL and caption, and sends the content. A file
 * the media factory rejects makes a get*Content method return null after telling the listener the
 * cause, so callers must check the result before calling snap. The outcome of a send arrives
 * later, through onContentSharingFinished.
 */
package com.priterex.snapkit;

import android.content.Context;
import android.util.Log;

import com.snapchat.kit.sdk.SnapCreative;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitCompletionCallback;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitSendError;
import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException;
import com.snapchat.kit.sdk.creative.exceptions.SnapStickerSizeException;
import com.snapchat.kit.sdk.creative.exceptions.SnapVideoLengthException;
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory;
import com.snapchat.kit.sdk.creative.media.SnapPhotoFile;
import com.snapchat.kit.sdk.creative.media.SnapSticker;
import com.snapchat.kit.sdk.creative.media.SnapVideoFile;
import com.snapchat.kit.sdk.creative.models.SnapContent;
import com.snapchat.kit.sdk.creative.models.SnapLiveCameraContent;
import com.snapchat.kit.sdk.creative.models.SnapPhotoContent;
import com.snapchat.kit.sdk.creative.models.SnapVideoContent;
import com.priterex.snapkit.datatypes.ContentMetaInfo;
import com.priterex.snapkit.interfaces.ICreativeKitListener;

import java.io.File;

public class CreativeKit {

    /**
     * Both the API client and the media factory come from SnapCreative for the context given to
     * the constructor; the factory is what checks media and sticker files against its limits.
     */
    SnapCreativeKitApi mCreativeKitApi;
    SnapMediaFactory mMediaFactory;

    ICreativeKitListener mListener;

    /**
     * The listener may be null; every callback in this class is guarded before use.
     */
    public CreativeKit(Context context, ICreativeKitListener listener){
        mCreativeKitApi = SnapCreative.getApi(context);
        mMediaFactory = SnapCreative.getMediaFactory(context);

        mListener = listener;
    }

    /**
     * Gets its result from the media factory; when the factory throws a size exception, the
     * listener hears onContentSizeException and the method returns null.
     */
    public SnapContent getPhotoContent(String photoFilePath) {
        // Create content for the photo
        SnapPhotoFile snapPhotoFile;
        try {
            snapPhotoFile = mMediaFactory.getSnapPhotoFromFile(new File(photoFilePath));
        } catch (SnapMediaSizeException e) {
            e.printStackTrace();
            if(mListener != null){
                mListener.onContentSizeException();
            }
            return null;
        }
        return new SnapPhotoContent(snapPhotoFile);
    }

    /**
     * Has two separate failure paths that both return null: a size rejection is reported as
     * onContentSizeException and a length rejection as onContentLengthException.
     */
    public SnapContent getVideoContent(String videoFilePath) {
        // Create content for the video
        SnapVideoFile snapVideoFile;
        try {
            snapVideoFile = mMediaFactory.getSnapVideoFromFile(new File(videoFilePath));
        } catch (SnapMediaSizeException e) {
            Log.e("CreativeKit", e.toString());
            e.printStackTrace();
            if(mListener != null){
                mListener.onContentSizeException();
            }
            return null;
        } catch (SnapVideoLengthException e) {
            Log.e("CreativeKit", e.toString());
            e.printStackTrace();
            if(mListener != null){
                mListener.onContentLengthException();
            }
            return null;
        }
        return new SnapVideoContent(snapVideoFile);
    }

    /**
     * Needs no file, so unlike the other builders it cannot return null.
     */
    public SnapContent getLiveCameraContent(){
        return new SnapLiveCameraContent();
    }

    /**
     * Both arguments must be non-null. A sticker rejected for size does not stop the share: the
     * listener gets onContentSizeException, and the content is still sent without the sticker, so
     * a later onContentSharingFinished may follow.
     */
    public void snap(SnapContent snapContent, ContentMetaInfo metaInfo){

        // Add sticker to the content
        if(metaInfo.Sticker != null) {
            SnapSticker snapSticker;
            try {
                snapSticker = mMediaFactory.getSnapStickerFromFile(new File(metaInfo.Sticker.ImagePath));
                // Size, position and rotation are copied unchanged from metaInfo, with no range
                // check here.
                snapSticker.setWidth(metaInfo.Sticker.Width);
                snapSticker.setHeight(metaInfo.Sticker.Height);
                snapSticker.setPosX(metaInfo.Sticker.PosX);
                snapSticker.setPosY(metaInfo.Sticker.PosY);
                snapSticker.setRotationDegreesClockwise(metaInfo.Sticker.Rotation);
                snapContent.setSnapSticker(snapSticker);
            } catch (SnapStickerSizeException e) {
                Log.e("CreativeKit","Error creating snap sticker");
                e.printStackTrace();
                if(mListener != null){
                    mListener.onContentSizeException();
                }
            }
        }

        // Add attachment url to the content
        if(metaInfo.AttachmentUrl != null && !metaInfo.AttachmentUrl.isEmpty()) {
            // An empty string is treated like null, so the setter is skipped.
            snapContent.setAttachmentUrl(metaInfo.AttachmentUrl);
        }

        // Add text caption to the content
        if(metaInfo.CaptionText != null && !metaInfo.CaptionText.isEmpty()) {
            snapContent.setCaptionText(metaInfo.CaptionText);
        }

        // Post content to snapchat
        mCreativeKitApi.sendWithCompletionHandler(snapContent, new SnapCreativeKitCompletionCallback() {
            @Override
            public void onSendSuccess() {
                if(mListener != null){
                    mListener.onContentSharingFinished(true);
                }
            }

            @Override
            public void onSendFailed(SnapCreativeKitSendError e) {
                // The error is logged in its string form, and the listener gets false.
                Log.e("CreativeKit", e.toString());
                if(mListener != null){
                    mListener.onContentSharingFinished(false);
                }
            }
        });

    }
}
