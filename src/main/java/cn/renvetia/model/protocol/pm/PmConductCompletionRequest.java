/*
 * Request that carries only the fixed target getConductCompletion, with no parameters or
 * accessors.
 */
package cn.renvetia.model.protocol.pm;

/**
 * 查看执行中更多数据
 */

public class PmConductCompletionRequest extends PmBaseRequest {


    private String target = "getConductCompletion";

}
