/*
 * Inherits everything from SuccessRequestResponse, declaring no fields or methods of its own.
 */
package com.prinotec.bella.requestResponse;

public class AddVeternariesRequestResponse extends SuccessRequestResponse {
}
