/*
 * Builds multipart file parts for Retrofit uploads from a file path and a media type string.
 */
package com.prilelio.im.net.request;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPicManager {

    public static MultipartBody.Part generateBodyParam(String filePath, String mediaType) {
        File f = new File(filePath);
        // If the media type string cannot be parsed, MediaType.parse returns null and the part
        // carries no content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), f);
        return MultipartBody.Part.createFormData("file", f.getName(), requestBody);
    }
    /**
     * Same as generateBodyParam, but the part is named oppimage_base64, and the file bytes are
     * streamed unchanged.
     */
    public static MultipartBody.Part generateBodyParam2(String filePath, String mediaType) {
        File f = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), f);
        return MultipartBody.Part.createFormData("oppimage_base64", f.getName(), requestBody);
    }
}
