/*
 * Exposes the module list as YqModuleVO items through a getter only; it is null until set.
 */
package cn.renvetia.model.protocol;

import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class YqApplicationResponse extends ResponseContent {
    private List<YqModuleVO> list;

    public List<YqModuleVO> getList() {
        return list;
    }
}
