package cn.renvetia.mvp.contract

/**
 * One contract type of the contract centre's top menu: its type id (status), its icon when
 * selected and when not, and its title.
 */
class ContractMenuItem(val status: String, val selectedIcon: Int, val icon: Int, val title: String)
