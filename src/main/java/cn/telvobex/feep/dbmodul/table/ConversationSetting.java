package cn.telvobex.feep.dbmodul.table;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One conversation's settings: its id, the name it is shown under and whether it is muted
 * (silence 1).
 */
@Table
public class ConversationSetting extends BaseModel {

    @PrimaryKey(autoincrement = true)
    @Column
    public long id;

    @Column
    public String convId;

    @Column
    public String conversation;

    @Column
    public int silence;
}
