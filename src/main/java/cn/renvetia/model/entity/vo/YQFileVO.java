package cn.renvetia.model.entity.vo;

import cn.renvetia.model.entity.business.BusinessFileVO;

/**
 * A file on the server, as in the download lists: the same fields as BusinessFileVO.
 */
public class YQFileVO extends BusinessFileVO {
}
