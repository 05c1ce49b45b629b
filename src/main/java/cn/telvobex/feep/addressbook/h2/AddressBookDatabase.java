package cn.telvobex.feep.addressbook.h2;

import java.io.File;

/**
 * The user's address-book database files in the database folder, named after the user (the MD5
 * of the user id) with the database's own endings.
 */
public final class AddressBookDatabase {

    private AddressBookDatabase() {
    }

    /** Deletes every file of the database name in the folder; false when one could not be. */
    public static boolean deleteDatabase(String folder, String name) {
        File[] files = new File(folder).listFiles((dir, file) -> file.startsWith(name + "."));
        boolean deleted = true;
        if (files != null) for (File f : files) deleted &= f.delete();
        return deleted;
    }
}
