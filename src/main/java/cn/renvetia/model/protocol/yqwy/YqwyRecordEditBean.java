package cn.renvetia.model.protocol.yqwy;
public class YqwyRecordEditBean {
}
