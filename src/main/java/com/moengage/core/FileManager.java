package com.moengage.core;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Class to manage files in the app's internal files directory.
 *
 */
public class FileManager {

    private final String separator = "/";

    /**
     * Base folder Name for the SDK
     */
    private final String baseFolderName = "moengage";

    private Context context;

    public FileManager(Context context){
        this.context = context;
        // Runs in the constructor so every later path built from the base folder has a parent
        // directory; mkdir creates only the last level, under the app's files directory.
        createBaseFolderIfRequired2();
    }

    private String getBaseFolderPath() {
        // For example, a files directory of "/data/app/files" gives "/data/app/files/moengage".
        return context.getFilesDir().getAbsolutePath()+separator+baseFolderName;
    }

    private void createBaseFolderIfRequired2() {
        File file = new File(getBaseFolderPath());
        if (!file.exists()) {
            Logger2.verbose("Core_MoEFileManager createBaseFolderIfRequired() : MoEngage base folder does not exist. Will create it.");
            file.mkdir();
        } else {
            Logger2.verbose("Core_MoEFileManager createBaseFolderIfRequired() : MoEngage base folder exists. Need not create another one.");
        }
    }

    private void deleteRecursively(File root) {
        // listFiles returns null for a regular file or on an I/O error, so in either case root is
        // deleted directly.
        File[] allFiles = root.listFiles();
        if (allFiles == null) {
            //its indeed a file
            root.delete();
            return;
        }

        // Children are removed before the directory itself, because File.delete does not remove a
        // directory that still has entries.
        for (File file : allFiles) {
            if (file.isDirectory()) {
                deleteRecursively(file);
            } else {
                file.delete();
            }
        }
        //delete itself
        root.delete();
    }

    /**
     * To delete the MoEngage base folder
     *
     */
    public void deleteBaseFolder() {
        File file = new File(getBaseFolderPath());
        if (!file.exists()) {
            //file doesn't exist do nothing
            return;
        }
        // Only a directory at the base path is removed; a regular file with that name is left in
        // place.
        if (file.isDirectory()) {
            //its a directory
            deleteRecursively(file);
        }
    }

    /**
     * To create directory in MoEngage base folder
     *
     * @param dirName Name of the directory to create
     */
    public boolean createDirectory(String dirName) {
        File directory = new File(getBaseFolderPath()+separator+dirName);
        // mkdir is not recursive and returns false when the directory already exists or its parent
        // is missing.
        return directory.mkdir();
    }

    /**
     * To delete directory from MoEngage base folder
     *
     * @param dirName Name of the directory to delete
     */
    public void deleteDirectory(String dirName) {
        File directory = new File(getBaseFolderPath()+separator+dirName);
        deleteRecursively(directory);
    }

    /**
     * To check if a directory exists within the MoEngage base folder
     *
     * @param dirName Name of the directory to check
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean doesDirectoryExist(String dirName) {
        try {
            return new File(getBaseFolderPath()+separator+dirName).exists();
        }catch (Exception e){
            Logger2.warn("Core_MoEFileManager doesDirectoryExists() : Directory with name " + dirName + " does not exist.");
            return false;
        }
    }

    /**
     * To check if an file exists within a directory inside the MoEngage base folder
     *
     * @param dirName Name of the directory
     * @param fileName Name of the file
     */
    public boolean doesFileExist(String dirName, String fileName){
        return (new File(getBaseFolderPath()+separator+dirName+separator+fileName).exists());
    }

    public File getFile(String dirName, String fileName){
        // Resolves to the same path that doesFileExist and getFileAbsolutePath build by
        // concatenation.
        return new File(getBaseFolderPath()+separator+dirName,fileName);
    }

    /**
     * To get the file path for a file within a directory inside the MoEngage base folder
     *
     * @param dirName Name of the directory
     * @param fileName Name of the file
     */
    public String getFileAbsolutePath(String dirName, String fileName){
        File file = new File(getBaseFolderPath()+separator+dirName+separator+fileName);
        return file.getAbsolutePath();
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public File saveStreamToFile(String dirName, String dirName2, InputStream stream){
        try{
            // Creates the subdirectory on demand so the FileOutputStream below has a parent to
            // write into.
            if(!doesDirectoryExist(dirName)){
                createDirectory(dirName);
            }

            int read;
            byte[] bytes = new byte[1024];

            File finalFile = new File(getBaseFolderPath()+separator+dirName+separator+dirName2);
            FileOutputStream outputStream = new FileOutputStream(finalFile);
            try {
                // Copies in chunks of at most 1024 bytes until read returns 0 or -1.
                while ((read = stream.read(bytes)) > 0) {
                    outputStream.write(bytes, 0, read);
                }
            } finally {
                outputStream.close();
            }

            return finalFile;
        } catch (Exception e) {
            Logger2.error("Core_MoEFileManager saveGif() : ",e);
        }
        // Reached only when an exception was caught, so callers must handle a null result.
        return null;
    }

    /**
     * To save a bitmap as a PNG file within a directory inside the MoEngage base folder
     *
     * @param dirName Name of the directory
     * @param fileName Name of the file
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void saveBitmapToFile(String dirName, String fileName, Bitmap streamingBitmapImage) {
        // The result of createDirectory is not checked; a failure surfaces as an exception when
        // the stream is opened.
        if(!doesDirectoryExist(dirName)){
            createDirectory(dirName);
        }

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(getBaseFolderPath() + separator + dirName + separator + fileName);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            streamingBitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (Exception e) {
            Logger2.error("Core_MoEFileManager saveImageFile() : ",e);
        }
        finally {
            // Closing in finally releases the file even when compress throws.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    Logger2.error("Core_MoEFileManager saveImageFile() : ",e);
                }
            }
        }
    }
}
