// Stand-in for ProgressManager's ProgressInfo (library not served): the progress of one transfer.
package me.jessyan.progressmanager.body;

public class ProgressInfo {
}
