/*
 * Supplies the fixed set of contract-type menu entries. Each entry has a type code, a selected
 * icon, a default icon and a label. Every call builds a new list.
 */
package cn.renvetia.mvp.contract

import com.renvetia.yq_parks.R

class ContractTypeProvider {

    fun getContractTypes(): List<ContractMenuItem> {
        val types = ArrayList<ContractMenuItem>()

        val rent = ContractMenuItem("1", R.mipmap.icon_rent_selected, R.mipmap.icon_rent_default, "租赁");
        val tenement = ContractMenuItem("2", R.mipmap.icon_tenement_selected, R.mipmap.icon_tenement_default, "物业");
        val market = ContractMenuItem("4", R.mipmap.icon_market_selected, R.mipmap.icon_market_default, "销售");
        val epiboly = ContractMenuItem("3", R.mipmap.icon_epiboly_selected, R.mipmap.icon_epiboly_default, "外包");
        val leaseback = ContractMenuItem("5", R.mipmap.icon_leaseback_selected, R.mipmap.icon_leaseback_default, "返租");

        // The list order is rent, tenement, market, epiboly, leaseback, so the codes come out as
        // 1, 2, 4, 3, 5 rather than in numeric order.
        types.add(rent);
        types.add(tenement);
        types.add(market);
        types.add(epiboly);
        types.add(leaseback)

        return types;
    }
}
