/*
 * Response shape that adds no fields to PropertyBaseResponse.
 */
package cn.renvetia.model.protocol.property;

public class PropertyMeterBoxSaveDataResponse extends PropertyBaseResponse {
}
