/*
 * Constant array of the item type codes counted as editable.
 */
package cn.telvobex.feep.userinfo.contract;

public interface ItemTypes {
    int[] EDITABLE_TYPES = {
            701, 703, 704, 705, 706, 707};
}
