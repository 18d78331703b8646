package com.obrinex.storymaker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.obrinex.storymaker.database.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FileUtil {

    private static final String TAG = "FileUtil";
    private static final String STORY_FOLDER = "StoryMaker";
    private static final String TEMP_FOLDER = "temp_image";
    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp");

    /**
     * Adds the photos kept in the device's public Pictures and DCIM folders to imageList,
     * oldest first (the library reverses the list to show the newest first).
     */
    public static void getImageList(Context context, List<Image> imageList) {
        List<File> files = new ArrayList<>();
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        Collections.sort(files, (a, b) -> {
            int byTime = Long.compare(a.lastModified(), b.lastModified());
            return byTime != 0 ? byTime : a.getPath().compareTo(b.getPath());
        });
        for (File file : files) {
            imageList.add(new Image(file.getAbsolutePath()));
        }
    }

    private static void collectImages(File dir, List<File> files) {
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue; // hidden files and folders such as .thumbnails
            }
            if (child.isDirectory()) {
                collectImages(child, files);
            } else if (IMAGE_EXTENSIONS.contains(getExtension(child.getName()))) {
                files.add(child);
            }
        }
    }

    private static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    /**
     * Writes the story image as a PNG into the app's story folder
     * (Pictures/StoryMaker in the app's external files) and returns its path, or null if it failed.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File folder = getStoryFolder(context);
        if (!folder.exists() && !folder.mkdirs()) {
            Log.e(TAG, "Cannot create " + folder);
            return null;
        }
        File file = new File(folder, "story_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "Cannot save " + file, e);
            return null;
        }
    }

    public static File getStoryFolder(Context context) {
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(pictures != null ? pictures : context.getFilesDir(), STORY_FOLDER);
    }

    /**
     * Creates an empty file in the app's temp folder, for the image editor to write
     * its edit of the photo at path into, and returns its path.
     */
    public static String createTempImage(String path, Context context) throws IOException {
        File folder = new File(context.getCacheDir(), TEMP_FOLDER);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        String extension = getExtension(new File(path).getName());
        String suffix = "." + (IMAGE_EXTENSIONS.contains(extension) ? extension : "jpg");
        return File.createTempFile("edit_", suffix, folder).getAbsolutePath();
    }

    /**
     * Deletes the files made by createTempImage.
     */
    public static void deleteTempImage(Context context) {
        File[] files = new File(context.getCacheDir(), TEMP_FOLDER).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.delete()) {
                Log.w(TAG, "Cannot delete " + file);
            }
        }
    }
}
