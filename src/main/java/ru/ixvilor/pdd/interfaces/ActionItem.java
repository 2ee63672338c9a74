/*
 * Contract for a captioned item that performs its action when fired.
 */
package ru.ixvilor.pdd.interfaces;

public interface ActionItem {
	enum ActionType {WEBVIEW, ACTIVITY;}
	
	public void fire();
	public String getCaption();
}
