import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A singly linked list that grows only at the front; firstNode is null exactly when the list is
 * empty.
 */
public class List implements Serializable{
    // reference to first node of list
    private ListNode firstNode = null; 
    // reference to last node of list
    private ListNode lastNode = null;   
    private String name;  // list name  
    // nested inner class
    private class ListNode implements Serializable{
        // self-reference
        private ListNode nextNode;  
        // data item
        private Object data;
        // two-argument constructor; links this node in front of node
        public ListNode( ListNode node, Object object)
        {
            this.data = object;
            this.nextNode = node;
        }

        // one-argument constructor; sets this node as last node
        public ListNode( Object object )
        { 
            this( null, object );
        }
        public Object getData()
        {
            return this.data;
        }//end getData method
        public ListNode getNextNode()
        {
            return this.nextNode;
        } //end getNextNode
        @Override
        public String toString()
        {
            return this.data.toString();
        }

    }
    
    //intializing constructor
    public List( String name ) { this.name = name; }
        
    //insert object at begining of list 
    public void add( Object obj )
    {
        if(this.firstNode == null)
        {
            // The first object added stays lastNode, because later adds only replace firstNode.
            this.firstNode = this.lastNode = new ListNode(obj);
        }
        else
        {
            this.firstNode = new ListNode(this.firstNode,obj);
        }
    }
    /**
     * Each object goes to the front, so the order is reversed: adding {1, 2, 3} prints "3  2  1
     * ".
     */
    public void addRange(Object[] objects)//inserts each object at the beginning of the list
    {
        for(int i = 0; i < objects.length;i++)
        {
            this.add(objects[i]);
        }
    }
    
    public int size()
    {
        return helpSize(firstNode);
    }
    private int helpSize(ListNode x)
    {
        if(x == null)
        {
            return 0;
        }
        return 1 + helpSize(x.getNextNode());
    }
    @Override 
    public String toString()
    {
        StringBuilder list = new StringBuilder();
        helpToString(this.firstNode, list);
        return list.toString();//to print 
    }
    private void helpToString(ListNode curNode, StringBuilder list)
    {
        if(curNode == null)
        {
            return;
        }
        else
        {
            // Every item is followed by two spaces, the last one included; a null item throws
            // NullPointerException here.
            list.append(String.format("%s  ", curNode.data.toString()));
            helpToString(curNode.nextNode,list);
        }

    }
    /**
     * Serializes the whole list, name included; a non-Serializable item gives an IOException that
     * is logged, not thrown.
     */
    public void writeList(String fileName)
    {
        FileOutputStream fileStream = null;
        ObjectOutputStream objStream = null;
        try
        {
            fileStream = new FileOutputStream(fileName);
            objStream = new ObjectOutputStream(fileStream);
            objStream.writeObject(this);
        }
        catch( IOException ioError )
        {
            Logger.getLogger( List.class.getName() ).log(
            Level.SEVERE, null, ioError );
        } //end catch
        finally //ensure output stream is closed
        {
            try
            {
                // Closing the object stream also closes the file stream beneath it.
                if ( objStream != null )
                   objStream.close();
            } //end try
            catch( IOException ioException )
            {
                Logger.getLogger( List.class.getName() ).log(
                Level.SEVERE, null, ioException );
            } //end catch
        } //end finally
    }

}
