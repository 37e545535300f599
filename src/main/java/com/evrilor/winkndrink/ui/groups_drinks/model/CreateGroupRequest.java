/*
 * Empty request model with no fields or methods, so it carries no data.
 */
package com.evrilor.winkndrink.ui.groups_drinks.model;

public class CreateGroupRequest {

}
