/*
 * Carries the parameters of a detail screen in both directions. On the sending side, Builder fills
 * a private instance and start() writes each field as an intent extra and opens the target. On the
 * receiving side, fromIntent reads the same keys back into a fresh instance. The EXTRA constants
 * are the only link between the two sides, and the context and target class are never written to
 * the intent.
 */
package cn.telvobex.feep.particular;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feep.commonality.bean.FEListItem;

/**
 * What a detail screen shows: the kind of detail (1 news, 2 notice, 3 meeting, 4 park task), the
 * business id, and where it was opened from (list request type, message type, module, list row).
 * The builder starts the screen with these as extras; the screen reads them back with
 * {@link #fromIntent(Intent)}.
 */
public class ParticularLauncher {

    /**
     * Three of these keys also appear in ParticularActivity's route annotation, so the strings
     * must stay in step with it.
     */
    public static final String EXTRA_PARTICULAR_TYPE = "extra_particular_type";
    public static final String EXTRA_BUSINESS_ID = "extra_business_id";
    public static final String EXTRA_REQUEST_TYPE = "extra_request_type";
    public static final String EXTRA_MESSAGE_TYPE = "extra_message_type";
    public static final String EXTRA_MODULE_ID = "extra_module_id";
    public static final String EXTRA_LIST_ITEM = "extra_list_item";

    private Context context;
    private Class<?> targetClass;
    private int particularType;
    private String businessId;
    private int listRequestType;
    private int messageType;
    private int moduleId;
    private FEListItem listItem;

    private ParticularLauncher() {
    }

    /**
     * Missing int extras read as 0 and a missing business id as null. The list row is cast back
     * from its serialized form and is null when it was not sent. The context and target class stay
     * null, so this instance is only read from.
     */
    public static ParticularLauncher fromIntent(Intent intent) {
        ParticularLauncher launcher = new ParticularLauncher();
        launcher.particularType = intent.getIntExtra(EXTRA_PARTICULAR_TYPE, 0);
        launcher.businessId = intent.getStringExtra(EXTRA_BUSINESS_ID);
        launcher.listRequestType = intent.getIntExtra(EXTRA_REQUEST_TYPE, 0);
        launcher.messageType = intent.getIntExtra(EXTRA_MESSAGE_TYPE, 0);
        launcher.moduleId = intent.getIntExtra(EXTRA_MODULE_ID, 0);
        launcher.listItem = (FEListItem) intent.getSerializableExtra(EXTRA_LIST_ITEM);
        return launcher;
    }

    public int getParticularType() {
        return particularType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public int getListRequestType() {
        return listRequestType;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getModuleId() {
        return moduleId;
    }

    public FEListItem getListItem() {
        return listItem;
    }

    public void start() {
        // With no target class set, the default detail activity is opened.
        Intent intent = new Intent(context, targetClass == null ? ParticularActivity.class : targetClass);
        intent.putExtra(EXTRA_PARTICULAR_TYPE, particularType);
        intent.putExtra(EXTRA_BUSINESS_ID, businessId);
        intent.putExtra(EXTRA_REQUEST_TYPE, listRequestType);
        intent.putExtra(EXTRA_MESSAGE_TYPE, messageType);
        intent.putExtra(EXTRA_MODULE_ID, moduleId);
        // The row is only put when set; the reading side then gets null from getSerializableExtra.
        if (listItem != null) intent.putExtra(EXTRA_LIST_ITEM, listItem);
        context.startActivity(intent);
    }

    /**
     * Every setter writes straight into one shared instance and returns the builder. build() hands
     * out that same instance, so setters called after build still change it.
     */
    public static class Builder {

        private final ParticularLauncher launcher = new ParticularLauncher();

        public Builder(Context context) {
            launcher.context = context;
        }

        public Builder setTargetClass(Class<?> targetClass) {
            launcher.targetClass = targetClass;
            return this;
        }

        public Builder setTargetActivity(Class<?> targetClass) {
            return setTargetClass(targetClass);
        }

        /**
         * This sets the particular type, the kind of detail, not the list request type; setType
         * and this method do the same thing.
         */
        public Builder setRequestType(int particularType) {
            launcher.particularType = particularType;
            return this;
        }

        public Builder setType(int particularType) {
            return setRequestType(particularType);
        }

        public Builder setBusinessId(String businessId) {
            launcher.businessId = businessId;
            return this;
        }

        public Builder setMessageType(int messageType) {
            launcher.messageType = messageType;
            return this;
        }

        /**
         * This is the value the screen reads back with getListRequestType, and it is sent as the
         * extra_request_type extra.
         */
        public Builder setListRequestType(int listRequestType) {
            launcher.listRequestType = listRequestType;
            return this;
        }

        public Builder setListItem(FEListItem listItem) {
            launcher.listItem = listItem;
            return this;
        }

        public Builder setModuleId(int moduleId) {
            launcher.moduleId = moduleId;
            return this;
        }

        public ParticularLauncher build() {
            return launcher;
        }
    }
}
