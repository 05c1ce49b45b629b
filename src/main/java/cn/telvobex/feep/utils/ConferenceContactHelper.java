/*
 * Makes sure the device contacts contain one entry with a fixed display name. addConferenceContact
 * first queries Contacts for that exact DISPLAY_NAME. When no match is found, it inserts an empty
 * raw contact and then a structured-name data row linked to it. Querying and inserting need the
 * contacts read and write permissions at runtime.
 */
package cn.telvobex.feep.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

public class ConferenceContactHelper {
    private final Context context;

    public ConferenceContactHelper(Context context) {
        this.context = context;
    }

    private boolean hasConferenceContact(){
        String[] projection = {ContactsContract.Contacts._ID};
        // The name is embedded literally in the selection and compared for exact equality.
        String selection = ContactsContract.Contacts.DISPLAY_NAME + " = '" + "嘟一下电话会议" + "'";
        Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                projection, selection, null, null);
        // A null cursor counts as not found, so addConferenceContact goes on to insert.
        if (cursor == null) {
            return false;
        }

        // moveToFirst is true only when at least one matching row exists.
        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }

    public void addConferenceContact(){
        if (hasConferenceContact()) return;

        ContentValues values = new ContentValues();
        // The raw contact is inserted with no columns set. Its id, parsed from the returned URI,
        // is needed to link the name row to it.
        Uri rawContactUri = context.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        long rawContactId = ContentUris.parseId(rawContactUri);
        // The same ContentValues object is reused and now carries the data-row columns.
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, "嘟一下电话会议");
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
    }
}
