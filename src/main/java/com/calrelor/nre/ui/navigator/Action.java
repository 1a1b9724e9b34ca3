/*
 * Holds one logic result: its ActionType, a payload whose type depends on that type, and a
 * priority flag used when results are merged.
 */
package com.calrelor.nre.ui.navigator;

class Action<T> {
	ActionType type;
	T data;
	boolean highPriority;
	
	public Action(ActionType type, T data, boolean highPriority) {
		this.type = type;
		this.data = data;
		this.highPriority = highPriority;
	}
	
	public Action(ActionType type, T data) {
		this(type, data, false);
	}
	
	@Override
	public String toString() {
		return "Action{" +
				"type=" + type +
				", data=" + data +
				", highPriority=" + highPriority +
				'}';
	}
}
