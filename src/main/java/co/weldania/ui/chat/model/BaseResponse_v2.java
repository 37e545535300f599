package co.weldania.ui.chat.model;

import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;

/**
 * Answer of the chat service: the same "code" and "message" envelope as the app API.
 */
public class BaseResponse_v2 extends BaseResponse {
}
