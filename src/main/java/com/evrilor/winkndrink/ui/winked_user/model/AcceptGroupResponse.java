package com.evrilor.winkndrink.ui.winked_user.model;

import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;

/**
 * Answer to accepting or rejecting a group invitation: code 1 = done, 2 = joined, 3 = refused
 * with message, 4 = message asks to confirm.
 */
public class AcceptGroupResponse extends BaseResponse {
}
