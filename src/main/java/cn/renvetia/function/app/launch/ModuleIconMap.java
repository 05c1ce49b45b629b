/*
 * Maps module sub-codes to drawable resource ids, so the adapters have a local icon to use
 * alongside a remote icon URL. The table is filled once in a static initializer when the class is
 * first used. getIconResource reads it and returns 0 for codes it does not contain.
 * ThirdModuleAdapter passes the result straight to GlideLoader, and YqModuleAdapter stores it on
 * each AppModule through setResource.
 */
package cn.renvetia.function.app.launch;

import com.renvetia.yq_parks.R;

import java.util.HashMap;
import java.util.Map;

public class ModuleIconMap {

    /**
     * Package-visible and mutable, so entries put by other classes in this package also change
     * what getIconResource returns.
     */
    static Map<String, Integer> icons = new HashMap<>();

    static {
        // Keys are underscore-separated digit groups. A later put with the same key replaces the
        // earlier value.
        icons.put("002_001", R.drawable.yq_bus_main_center);
        icons.put("002_002", R.drawable.yq_bus_main_gzqj);
        icons.put("002_003", R.drawable.yq_bus_main_xmqs);
        icons.put("002_004", R.drawable.yq_bus_main_memo);
        icons.put("002_005", R.drawable.yq_bus_main_xmld);
        icons.put("002_006", R.drawable.yq_bus_main_qmdfx);
        icons.put("002_007", R.drawable.yq_bus_main_xmfx);
        icons.put("002_008", R.drawable.yq_bus_main_ydzs);


        icons.put("003_001", R.drawable.yq_indu_main_record);
        icons.put("003_002", R.drawable.yq_indu_main_industry);
        icons.put("003_003", R.drawable.yq_indu_main_output);
        icons.put("003_004", R.drawable.yq_indu_main_tax);
        icons.put("003_005", R.drawable.yq_indu_main_output_raning);
        // There is no "003_006" key, so getIconResource("003_006") returns 0.
        icons.put("003_007", R.drawable.yq_indu_main_rule);
        icons.put("003_008", R.drawable.yq_indu_main_tax_raning);
        icons.put("003_009", R.drawable.yq_indu_main_map);


        icons.put("004_001", R.drawable.yq_pro_main_repair);
        icons.put("004_002", R.drawable.yq_pro_main_rent);
        icons.put("004_003", R.drawable.yq_pro_main_receiver);
        icons.put("004_004", R.drawable.yq_pro_main_source);
        icons.put("004_005", R.drawable.yq_pro_main_kanban);
        icons.put("004_006", R.drawable.yq_pro_main_contact);
        icons.put("004_007", R.drawable.yq_pro_main_tuizu);
        icons.put("004_008", R.drawable.yq_pro_main_chaobiao);


        icons.put("007_001", R.drawable.yq_service_main_center);
        icons.put("007_002", R.drawable.yq_service_main_news);
        icons.put("007_003", R.drawable.yq_service_main_ask);
        icons.put("007_004", R.drawable.yq_service_main_activity);
        icons.put("007_005", R.drawable.yq_service_main_teacher);
        icons.put("007_006", R.drawable.yq_service_main_analyse);
        icons.put("007_007", R.drawable.yq_service_main_quality);
        icons.put("007_008", R.drawable.yq_service_main_range);
        icons.put("007_009", R.drawable.yq_service_main_photo);

        icons.put("009_001", R.drawable.yq_asset_main_info);
        icons.put("009_002", R.drawable.yq_asset_main_warning);
        icons.put("009_003", R.drawable.yq_asset_main_scan);
        icons.put("009_004", R.drawable.yq_asset_main_repair);
        icons.put("009_005", R.drawable.yq_asset_main_check);
        icons.put("009_006", R.drawable.yq_asset_main_type);
        icons.put("009_007", R.drawable.yq_asset_main_buy);
        icons.put("009_008", R.drawable.yq_asset_main_distribute);

        // 011_001 to 011_004 and 011_006 to 011_008 use the same drawables as the 004 keys with
        // the same suffix. 011_005 has its own drawable, and 011_009 reuses the one of 004_005.
        icons.put("011_001", R.drawable.yq_pro_main_repair);
        icons.put("011_002", R.drawable.yq_pro_main_rent);
        icons.put("011_003", R.drawable.yq_pro_main_receiver);
        icons.put("011_004", R.drawable.yq_pro_main_source);
        icons.put("011_005", R.drawable.yq_pro_main_warning);
        icons.put("011_006", R.drawable.yq_pro_main_contact);
        icons.put("011_007", R.drawable.yq_pro_main_tuizu);
        icons.put("011_008", R.drawable.yq_pro_main_chaobiao);
        icons.put("011_009", R.drawable.yq_pro_main_kanban);



        // Three-group keys share the table with two-group keys. A lookup matches only the exact
        // string, so "002_001_001" and "002_001" are independent entries with different drawables.
        icons.put("002_001_001", R.drawable.yq_indu_home_contact);
        icons.put("002_001_002", R.drawable.yq_bus_main_memo);
        icons.put("002_001_003", R.drawable.yq_bus_home_fxyj);
        icons.put("002_001_004", R.drawable.yq_bus_home_xmzl);
        icons.put("002_001_005", R.drawable.yq_bus_home_xmqs);
        icons.put("002_001_006", R.drawable.yq_bus_main_gzqj);

        icons.put("003_001_001", R.drawable.yq_indu_home_base);
        icons.put("003_001_002", R.drawable.yq_indu_home_contact);
        icons.put("003_001_003", R.drawable.yq_indu_home_people);
        icons.put("003_001_004", R.drawable.yq_indu_home_zhizhi);
        icons.put("003_001_005", R.drawable.yq_indu_home_conta);
        icons.put("003_001_006", R.drawable.yq_indu_home_bill);
        icons.put("003_001_007", R.drawable.yq_indu_home_service);
        icons.put("003_001_008", R.drawable.yq_indu_home_info);
    }

    /**
     * 获取icon资源
     *
     * @param  subCode 编码
     * @return int
     */
    public static int getIconResource(String subCode) {
        // Returns 0 when the code is absent, including a null code, since HashMap allows a
        // null-key lookup; callers therefore get a plain int and never unbox null.
        return icons.get(subCode) == null ? 0 : icons.get(subCode);
    }
}
