package com.app.EdugorillaTest1.Modals;

/**
 * A row of the marks distribution table; only handed to the table adapter's click handler.
 */
public class DistributionTableModal {
}
