/*
 * Classifies source lines, such as specification kinds, free-form blocks, comments, directives and
 * empty lines.
 */
package synetia.common.model;

public enum LineType {
    Header, File, Declaration, Calculation, FreeFormStart, FreeForm, FreeFormEnd, Input, Output, Comment, IledocsStart, Iledocs, IledocsEnd, CompilerDirective, Copy, Include, CTDATA, Procedure, Empty, Record, RecordEntry, FileLevel;
}
