package sheets;

/**
 * Stand-in for a library bottom sheet type under the renamed name sheets.ActionSheet: close()
 * closes the sheet.
 */
public interface ActionSheet {

    void close();
}
