package co.weldania.ui.chat.model;

import com.evrilor.winkndrink.ui.groups_drinks.model.GroupCreationResponse;

/**
 * Group answer of the chat service, shaped like the app API's group answer.
 */
public class GroupCreationResponse_v2 extends GroupCreationResponse {
}
