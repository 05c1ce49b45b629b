package cn.renvetia.model.entity.vo;

import android.os.Parcel;

/**
 * A third-level module (a tile inside an enterprise's or a project's page). It carries the same
 * fields as AppModule: SubCode, SubName, SubIcon, ReType and ReUrl.
 */
public class ThirdModule extends AppModule {

    public ThirdModule() {
    }

    protected ThirdModule(Parcel in) {
        super(in);
    }

    public static final Creator<ThirdModule> CREATOR = new Creator<ThirdModule>() {
        @Override
        public ThirdModule createFromParcel(Parcel source) {
            return new ThirdModule(source);
        }

        @Override
        public ThirdModule[] newArray(int size) {
            return new ThirdModule[size];
        }
    };
}
