import java.util.Random;

public class ListTest{
    public static void main(String[] args)
    {
        List list = new List("List");
        Random random = new Random();
        int[] generate = new int[7];
        Object[] items = new Object[generate.length];
        for(int i = 0; i < generate.length; i++)
        {
            generate[i] = random.nextInt(20) + 1;//makes random # between 1 and 20
            // Seven distinct values fit within twenty, so redrawing can always find an unused one.
            for(int j = 0; j < i; j++)//Makes sure there are no dublicate numbers being generated **good practice**
            {
                if(generate[i] == generate[j])
                {
                    generate[i] = random.nextInt(20) + 1;
                    j = -1;//recheck the new number against all earlier ones
                }
            }
        }
        for(int i = 0; i < items.length;i++)
        {
            items[i] = generate[i];//auto-boxing here
        }
        // addRange prepends, so the list shows generate in reverse order.
        list.addRange(items);//makes a list of 7 integers
        // Written before 50 is added, so the file holds only the seven drawn numbers.
        list.writeList("data.ser");
        System.out.printf("List is %s ", list.toString());
        list.add(50);
        System.out.println();
        System.out.printf("List after adding the new number is %s \n", list.toString());
        System.out.printf("size is %s \n", list.size());
    }
}
