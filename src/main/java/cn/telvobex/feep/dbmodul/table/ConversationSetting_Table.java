package cn.telvobex.feep.dbmodul.table;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * The columns of ConversationSetting that queries name (DBFlow generates this class from the
 * model's annotations; here it is written out).
 */
public final class ConversationSetting_Table {

    public static final Property<String> convId = new Property<>(ConversationSetting.class, "convId");

    private ConversationSetting_Table() {
    }
}
