/*
 * Creates, writes, sizes and deletes files under the application's external cache directory, and
 * starts the system file picker. Most paths come from BaseApplication's externalCacheDir, often
 * named by the current millisecond time, so two calls in the same millisecond give the same name.
 * Bitmaps are written as JPEG through a buffered stream. CPSCC downsamples an image file and
 * writes it back to the same path. urlTobyte downloads on the calling thread and hands the bytes
 * to a callBackLp.
 */
package com.prilelio.lpUtils.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.prilelio.im.BaseApplication
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.text.DecimalFormat

object FileUtils {
    /**
     * Shows at most two fraction digits and drops trailing zeros, so 1.50 becomes "1.5" and 2.00
     * becomes "2".
     */
    val FORMAT: DecimalFormat = DecimalFormat("####.##")
    val FORMAT_ONE: DecimalFormat = DecimalFormat("####.#")

    @JvmStatic
    fun newPngFile(): File {
        return File(BaseApplication.getInstance().externalCacheDir, System.currentTimeMillis().toString() + ".png")
    }

    @JvmStatic
    fun newApkFile(): File {
        return File(BaseApplication.getInstance().externalCacheDir, System.currentTimeMillis().toString() + ".apk")
    }

    fun newFile(name: String): File {
        // The argument is used as the extension after the millisecond stamp, so "txt" gives
        // "<cacheDir>/<millis>.txt".
        val storagePath = BaseApplication.getInstance().externalCacheDir.toString() + "/" + System.currentTimeMillis() + "." + name
        val file = File(storagePath)

        // Creates any missing parent directories but not the file itself; the caller's stream
        // creates it.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs()
        }
        return file
    }

    @JvmStatic
    fun newFileAN(name: String): File {
        // Unlike newFile, the name is used as given with no timestamp, so repeated calls with one
        // name point at the same file.
        val storagePath = BaseApplication.getInstance().externalCacheDir.toString() + "/" + name
        val file = File(storagePath)

        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs()
        }
        return file
    }

    @JvmStatic
    fun saveBitmapFile(bitmap: Bitmap, newfiles: String?): File {
        // Writes to the given path as JPEG at quality 80, whatever extension the path carries.
        val file = File(newfiles)//将要保存图片的路径

        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos)
            } catch (e: NullPointerException) {
                LogUtils.e("无法获取这张图片")
            }


            bos.flush()
            bos.close()

        } catch (e: IOException) {
            e.printStackTrace()
            // Unlike the other two save methods, an IOException propagates to the caller after
            // being logged.
            throw e
        }

        return file
    }

    fun saveBitmapFile(bitmap: Bitmap): File {
        // Saves as JPEG at quality 70 despite the ".png" name; on an IOException the File is still
        // returned even though it may be empty or absent.
        val file = File(getStoragePath() + "/" + System.currentTimeMillis() + ".png")//将要保存图片的路径
        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos)
            } catch (e: NullPointerException) {
                LogUtils.e("无法获取这张图片")
            }

            bos.flush()
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return file
    }

    @JvmStatic
    fun saveBitmapFiles(bitmap: Bitmap, NAME: String): File {
        // The name gets ".png" added with no timestamp, so saving twice with one name overwrites
        // the earlier file.
        val file = File(getStoragePath() + "/" + NAME + ".png")//将要保存图片的路径
        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos)
            } catch (e: NullPointerException) {
                LogUtils.e("无法获取这张图片")
            }

            bos.flush()
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return file
    }

    private fun getSmallBitmap(filePath: String): Bitmap {
        val options = BitmapFactory.Options()

        // With inJustDecodeBounds true this first decode reads only outWidth and outHeight and
        // returns no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        // A width limit of 0 means the width test always passes, so only the 1080 height limit
        // decides the factor.
        options.inSampleSize = calculateInSampleSize(options, 0, 1080)

        options.inJustDecodeBounds = false

        val bitmap = BitmapFactory.decodeFile(filePath, options)
        val file = File(filePath)
        LogUtils.e(file.name)
        // The source file is deleted once it is decoded; CPSCC then writes the smaller bitmap back
        // to the same path.
        file.delete()
        return bitmap

    }

    @JvmStatic
    fun CPSCC(bitmapFile: String): File {
        val bm = getSmallBitmap(bitmapFile)
        // If decodeFile returned null for an unreadable file, the non-null Bitmap return of
        // getSmallBitmap throws before anything is saved.
        return saveBitmapFile(bm, bitmapFile)
    }

    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth

        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // Doubles the factor while the halved size is still above both limits; for 3000x4000
            // with limits 0x1080, halfHeight 2000 passes at 1 but 2000/2 = 1000 does not, giving
            // 2.
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * 获取文件名
     */
    fun getFileName(filePath: String): String {
        // With no separator, lastIndexOf returns -1, so the whole string is returned.
        return if (TextUtils.isEmpty(filePath)) "" else filePath.substring(filePath.lastIndexOf(File.separator) + 1)
    }

    /**
     * 获取文件大小
     */
    @JvmStatic
    fun getFileSize(size: Long): String {
        val strSize: String
        strSize = if (size < 0) {
            "0B"
        } else if (size / 1024 < 1) {
            // Integer division picks the unit, so 1536 gives 1536/1024 = 1 (not below 1) and
            // 1536/1048576 = 0, which formats as "1.5KB".
            size.toString() + "B"
        } else if (size / (1024 * 1024) < 1) {
            FORMAT.format(size.toDouble() / 1024) + "KB"
        } else if (size / (1024 * 1024 * 1024) < 1) {
            // Multiplying by 100 before the integer division truncates to two decimals, so 5500000
            // gives 550000000/1048576 = 524 and then "5.24MB".
            FORMAT.format((size * 100 / (1024 * 1024)).toDouble() / 100) + "MB"
        } else {
            FORMAT.format((size * 100 / (1024 * 1024 * 1024)).toDouble() / 100) + "GB"
        }
        return strSize
    }


    fun getStoragePath(): String = BaseApplication.getInstance().getExternalCacheDir()!!.absolutePath

    fun getStorageVideoPath(): File {
        // mkdir creates only the last level, so this relies on the cache directory already
        // existing.
        val dir = File(BaseApplication.getInstance().getExternalCacheDir()!!.absolutePath + "/video")
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir
    }

    fun getStoragePublicVideoPath(): File {
        val dir = File(BaseApplication.getInstance().getExternalCacheDir()!!.absolutePath + "/PublicVideo")
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir
    }

    @JvmStatic
    fun saveFile(content: String) {
        var fileWriter: FileWriter? = null
        try {
            // Each call writes the content to a fresh timestamped .txt file in the cache
            // directory; errors are only logged.
            fileWriter = FileWriter(newFile("txt"))
            fileWriter.write(content)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fileWriter?.flush()
                fileWriter?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

    fun getStorageAudioPath(): File {
        val dir = File(BaseApplication.getInstance().getExternalCacheDir()!!.absolutePath + "/Audio")
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir
    }


    fun isNull(f: File): Boolean {
        return try {
            // True when the path is missing or is a directory, and also when the check throws.
            !f.isFile
        } catch (e: Exception) {
            LogUtils.e("1111111" + e.message)
            true
        }

    }


    fun delFile(path: String?): Boolean {
        val file = File(path)
        return if (file.exists()) {
            // A path that does not exist counts as already deleted and returns true.
            file.delete()
        } else true
    }


    @JvmStatic
    val pngList: List<File>
        get() {
            val list = ArrayList<File>()
            for (s in BaseApplication.getInstance().externalCacheDir!!.list()) {
                // Matches ".png" anywhere in the name, not only at its end.
                if (s.contains(".png")) {
                    list.add(File(BaseApplication.getInstance().externalCacheDir.toString() + "/" + s))
                }
            }
            return list
        }


    fun getFileFromBytes(name: String): File? {
        // Despite its name, this takes a string, writes its platform-default-charset bytes to a
        // new .txt file, and returns that file; it returns null only if newFile throws.
        val bytes = name.toByteArray()
        var output: BufferedOutputStream? = null
        var file: File? = null
        try {
            file = newFile("txt")
            output = BufferedOutputStream(FileOutputStream(file))
            output.write(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }

            }
        }

        return file
    }

    interface callBackLp {
        fun ok(bt: ByteArray)
    }

    fun urlTobyte(url: String, callback: callBackLp) {
        try {
            val mUrl = URL(url)

            var input: BufferedInputStream? = null
            var output: ByteArrayOutputStream? = null
            try {
                // This blocks the calling thread for the whole download; if opening the stream
                // fails, output stays null and the callback never runs.
                input = BufferedInputStream(mUrl.openStream())
                output = ByteArrayOutputStream(1024)

                val buf = ByteArray(1024)
                var n = input.read(buf)

                while (-1 != n) {
                    // The callback receives whatever was buffered before any read error, since the
                    // catch only logs.
                    output.write(buf, 0, n)
                    n = input.read(buf)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (input != null) {
                    try {
                        input.close()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }

                }
            }
            if (output != null) {
                //从流中获取字节数组
                val bArr = output.toByteArray()
                if (bArr != null) {
                    callback.ok(bArr)
                }
            }
        } catch (e: MalformedURLException) {
            // A malformed URL also ends without any callback.
            e.printStackTrace()
        }

    }


    fun getFile(act: Activity, code: Int) {//,参数为code
        // The picked content Uri comes back in onActivityResult under the given request code;
        // CATEGORY_OPENABLE limits choices to content that can be opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("*/*")//设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        act.startActivityForResult(intent, code)
    }

    fun getFile(act: Fragment, code: Int) {//,参数为code
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("*/*")//设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        act.startActivityForResult(intent, code)
    }


    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }


}
