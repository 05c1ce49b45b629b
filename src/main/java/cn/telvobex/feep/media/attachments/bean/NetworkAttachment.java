package cn.telvobex.feep.media.attachments.bean;

import android.os.Parcel;

/**
 * An attachment on the server: path is its download address; su00, attachPK and fileGuid are the
 * server's keys of the file.
 */
public class NetworkAttachment extends Attachment {

    public String su00;
    public String attachPK;
    public String fileGuid;

    public NetworkAttachment() {
    }

    protected NetworkAttachment(Parcel in) {
        super(in);
        su00 = in.readString();
        attachPK = in.readString();
        fileGuid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(su00);
        dest.writeString(attachPK);
        dest.writeString(fileGuid);
    }

    public static final Creator<NetworkAttachment> CREATOR = new Creator<NetworkAttachment>() {
        @Override
        public NetworkAttachment createFromParcel(Parcel in) {
            return new NetworkAttachment(in);
        }

        @Override
        public NetworkAttachment[] newArray(int size) {
            return new NetworkAttachment[size];
        }
    };
}
