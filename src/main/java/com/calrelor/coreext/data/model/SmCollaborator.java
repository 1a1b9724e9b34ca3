/*
 * Empty model class with no fields or behaviour.
 */
package com.calrelor.coreext.data.model;

public class SmCollaborator {
}
