/*
 * Describes one attachment of a saved message as a mutable holder; which fields are set depends on
 * the kind of attachment. Two derived reads compute a file name and a content digest on demand.
 * getFileName prefers the local path over the remote address, but getMd5 reads only the local
 * file, so an attachment with only a remote address yields a name and a null digest.
 */
package com.prilelio.im.entity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 收藏消息的附件：图片、语音、视频或位置
 */
public class CollectionAttachment implements Serializable {
    private String path;
    private String url;
    private int width;
    private int height;
    private long duration;
    private double latitude;
    private double longitude;
    private String address;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** 文件名：本地路径的最后一段，没有本地路径时取网络地址的最后一段 */
    public String getFileName() {
        // An empty path counts as absent, so path "" with url "dir/b.jpg" picks the url and the
        // name becomes "b.jpg".
        String source = path != null && !path.isEmpty() ? path : url;
        // File.getName only splits on the path separator, so for a remote address it returns the
        // last segment as is, including any query text.
        return source == null ? null : new File(source).getName();
    }

    /** 本地文件的 MD5（十六进制小写）；文件不存在或读不出时为 null */
    public String getMd5() {
        // Directories and missing files return null before any stream is opened.
        if (path == null || !new File(path).isFile()) return null;
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Reads in 8 KB chunks, so a large video is hashed without being loaded whole into
            // memory.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two lowercase hex digits, and %02x prints a negative byte as
                // its unsigned value, so the 16-byte MD5 always gives 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
