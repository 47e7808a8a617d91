/*
 * Plain data holder with no logic. A choice may be an empty string, as choice4 is for some
 * riddles.
 */
package handlers;

/**
 * One riddle of the workbook: the sheet it came from is its category.
 */
public class Riddle {
    public String category;
    public String question;
    public String choice1;
    public String choice2;
    public String choice3;
    public String choice4;
    public String answer;
}
