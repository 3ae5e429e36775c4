package cat.quumi.mwquiz.data;

// Gson fills it from the questions file.
public class Question {

    public String questionText;
    public String[] answers;

    // index into answers; only the server reads it, and it is never sent to clients
    public int correctAnswer;
}
