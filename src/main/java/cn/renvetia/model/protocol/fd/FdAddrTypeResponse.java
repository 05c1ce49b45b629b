/*
 * Holds the address book type as an int in DetailBean. If unset it reads 0, while an unset detail
 * leaves getDetail returning null.
 */
package cn.renvetia.model.protocol.fd;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class FdAddrTypeResponse extends ResponseContent {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private int addressBookType;

        public int getAddressBookType() {
            return addressBookType;
        }
    }
}
