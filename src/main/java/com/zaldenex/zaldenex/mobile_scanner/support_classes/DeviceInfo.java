package com.zaldenex.zaldenex.mobile_scanner.support_classes;

import scanapi.core.AclMonitor;

/**
 * A barcode scanner connected through ScanAPI: the opened device, its name and type, and the battery level last read
 * from it. Arrival and removal events carry the same instance, so lists find it by identity.
 */
public class DeviceInfo {
	private final AclMonitor device;
	private final String name;
	private final long type;
	private String batteryLevel;

	public DeviceInfo(AclMonitor device, String name, long type) {
		this.device = device;
		this.name = name;
		this.type = type;
	}

	/** The opened device, through which its properties are read. */
	public AclMonitor getDevice() {
		return device;
	}

	public String getName() {
		return name;
	}

	public long getType() {
		return type;
	}

	public String getBatteryLevel() {
		return batteryLevel;
	}

	public void setBatteryLevel(String batteryLevel) {
		this.batteryLevel = batteryLevel;
	}
}
